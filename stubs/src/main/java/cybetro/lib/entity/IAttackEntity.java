// Stand-in for the cybetro.lib helper library (not available): IAttackEntity, written from the mod's callers.
package cybetro.lib.entity;

import cybetro.lib.entity.attack.AttackManager;

public interface IAttackEntity {
	AttackManager<? extends IAttackEntity> getAttackManager();
}
