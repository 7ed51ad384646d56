// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.SynchedEntityData: plain host behaviour so the mod can run.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import net.minecraft.world.entity.Entity;

/** Values by accessor id; a changed value calls the entity's onSyncedDataUpdated (m_7350_). */
public class SynchedEntityData {
	/** Last id handed out per entity class; a subclass continues from its nearest ancestor. */
	private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();

	private final Entity entity;
	private final Map<Integer, Object> values = new TreeMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** defineId: the next id after the owner class's (or its nearest ancestor's) last one */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id;
		if (LAST_IDS.containsKey(owner)) {
			id = LAST_IDS.get(owner) + 1;
		} else {
			int parent = -1;
			for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
				if (LAST_IDS.containsKey(c)) {
					parent = LAST_IDS.get(c);
					break;
				}
			}
			id = parent + 1;
		}
		// No cap here; Minecraft throws once an id passes 254.
		LAST_IDS.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	/** define */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.getId())) {
			throw new IllegalArgumentException("Duplicate id value for " + key.getId() + " on " + entity.getClass().getName());
		}
		values.put(key.getId(), value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.getId())) {
			throw new IllegalArgumentException("Unknown data id " + key.getId() + " on " + entity.getClass().getName());
		}
		return (T) values.get(key.getId());
	}

	/** set: a changed value calls onSyncedDataUpdated */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		Object old = m_135370_(key);
		if (!Objects.equals(old, value)) {
			values.put(key.getId(), value);
			entity.m_7350_(key);
		}
	}
}
