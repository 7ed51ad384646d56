// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.SpriteSet: the sprites of a particle type.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** get: the sprite for this point of the particle's life */
	TextureAtlasSprite get(int age, int lifetime);

	/** get: a random sprite */
	TextureAtlasSprite get(RandomSource random);
}
