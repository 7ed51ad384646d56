/*
 * Gives the enforcer entity an energy-swirl armor overlay. The inherited swirl layer asks this
 * class for a scroll offset, a texture and a model, then draws the swirl on that model. The model
 * is baked once in the constructor from the shared model set and reused on every frame.
 */
package cybetro.hadean.breathe.client.layer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.model.HadeanEnforcerEntityModel;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;

@OnlyIn(Dist.CLIENT)
public class HadeanEnforcerEntityArmorLayer<T extends HadeanEnforcerEntity> extends EnergySwirlLayer<T, HadeanEnforcerEntityModel<T>> {
    private final HadeanEnforcerEntityModel<T> model;

    public HadeanEnforcerEntityArmorLayer(RenderLayerParent<T, HadeanEnforcerEntityModel<T>> renderLayerParent, EntityModelSet entityModelSet) {
        super(renderLayerParent);
        // Baked here once, not per frame, so every render reuses the same model instance.
        this.model = new HadeanEnforcerEntityModel<>(entityModelSet.m_171103_(HadeanEnforcerEntityModel.LAYER_LOCATION));
    }

    protected float m_7631_(float ageInTicks) {
        // A cosine of age × 0.02 scaled by 3 sweeps the texture offset between -3 and 3; one full
        // swing takes about 314 ticks (2π / 0.02).
        return Mth.m_14089_(ageInTicks * 0.02F) * 3.0F;
    }

    @NotNull
    protected ResourceLocation m_7029_() {
        return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_enforcer_armor.png");
    }

    @NotNull
    protected EntityModel<T> m_7193_() {
        return this.model;
    }
}
