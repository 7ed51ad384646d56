/*
 * Builds six fixed keyframe animations as static AnimationDefinition constants. Each comes from
 * one AnimationDefinition.Builder chain that starts with m_232275_, adds channels with m_232279_
 * and ends with m_232282_. Every channel names a part ("body", "head", "arm0", "arm1", "leg0" or
 * "leg1") and one of two targets, f_232251_ or f_232250_, followed by Keyframe values built with
 * m_253186_ for the first target and m_253126_ for the second. The class holds no mutable state;
 * the values are built once when the class initialises. DORMANCY and AWAKENING share a pose, and
 * HEAVY_ATTACK and SWEEP share a timeline, so an edit to one of each pair changes how it lines up
 * with the other.
 */
package cybetro.hadean.breathe.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class only holds constants: it has no methods and declares no constructor, so callers read
 * the fields directly. In every channel the Keyframe times rise from left to right. In every
 * definition the latest keyframe time equals the number passed to m_232275_ (2.25, 1.75, 0, 1.0,
 * 4.0, 3.0 and 2.25 in order). Changing either a keyframe time or that number without the other
 * breaks this match. A part may get two m_232279_ calls, one for each target; parts without a
 * channel in a definition get no keyframes from it.
 */
public class FlameGuardianEntityAnimation {

	/**
	 * HEAVY_ATTACK runs for 2.25 and moves body, arm0 and arm1 through shared phases. From 0 to
	 * 0.5 they reach a first pose, hold it to 0.75, and jump to a second pose by 0.9167. They hold
	 * that pose through 1.125, and the arms hold it through 1.3333. They reach a third pose at
	 * 1.75 and return to zero at 2.25. For example, arm0's first value goes from -192.5 at 0.75 to
	 * -50.0 at 0.9167, a change of 142.5 in about 0.1667. Its second target sits at (0, -3, -5)
	 * across the same held span. Both head channels and the second-target channels of body and
	 * arm1 are zero at every keyframe. The 1.3333 keyframes use f_232229_, and every other
	 * keyframe uses f_232230_.
	 */
	public static final AnimationDefinition HEAVY_ATTACK = AnimationDefinition.Builder.m_232275_(2.25F)
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(-40.0F, 22.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-40.0F, 22.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(45.3445F, -16.9588F, 6.7013F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(45.3445F, -16.9588F, 6.7013F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253186_(30.3445F, -16.9588F, 6.7013F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(-4.5103F, 35.7983F, 8.5159F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(-192.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-192.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(-50.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(-50.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253186_(-50.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(-118.7F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, -3.0F, -5.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, -3.0F, -5.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253126_(0.0F, -3.0F, -5.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(42.5F, 0.0F, -27.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(42.5F, 0.0F, -27.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253186_(42.5F, 0.0F, -27.5F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, -27.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232282_();
	/**
	 * STEP runs for 1.75, with keyframes at 0, 0.5, 0.75, 0.9167, 1.125, 1.375 and 1.75. The arm
	 * channels skip 1.375, so the arms start heading back to zero from 1.125 while body and legs
	 * hold until 1.375. Both arms get identical first-target values, -62.5 at 0.5 and 55.0 at
	 * 0.9167, so they move in step. Only leg0 has a non-zero second target: (-2, 5, -6) held from
	 * 0.5 to 0.75, then (0, -1, -4) held from 0.9167 to 1.375. The second-target channels of body,
	 * both arms and leg1 stay zero. There are no head channels, and every keyframe uses f_232230_.
	 */
	public static final AnimationDefinition STEP = AnimationDefinition.Builder.m_232275_(1.75F)
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(-16.7916F, 21.9964F, 2.9529F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-16.7916F, 21.9964F, 2.9529F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(32.8384F, 24.0203F, -4.0473F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(32.8384F, 24.0203F, -4.0473F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.375F, KeyframeAnimations.m_253186_(32.8384F, 24.0203F, -4.0473F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(-62.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-62.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(55.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(55.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(-62.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-62.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(55.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(55.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(-14.1658F, 18.1745F, 0.4013F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-14.1658F, 18.1745F, 0.4013F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(8.2969F, 16.2261F, 0.5148F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(8.2969F, 16.2261F, 0.5148F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.375F, KeyframeAnimations.m_253186_(8.2969F, 16.2261F, 0.5148F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(-2.0F, 5.0F, -6.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(-2.0F, 5.0F, -6.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, -1.0F, -4.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, -1.0F, -4.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.375F, KeyframeAnimations.m_253126_(0.0F, -1.0F, -4.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(9.8723F, 25.0479F, 1.9205F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(9.8723F, 25.0479F, 1.9205F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(26.0097F, 24.5948F, 4.6293F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(26.0097F, 24.5948F, 4.6293F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.375F, KeyframeAnimations.m_253186_(26.0097F, 24.5948F, 4.6293F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.375F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232282_();
	/**
	 * DORMANCY passes 0 to m_232275_, and each channel has a single keyframe at time 0, so its
	 * values cannot change over time and it describes one still pose. On the first target, body is
	 * 45, head is 25 and both arms are -45. On the second target, both arms are (0, 0, -3). Body
	 * and head have no second-target channel here. Every keyframe uses f_232229_. AWAKENING's
	 * opening keyframes repeat exactly these values, so AWAKENING begins from this pose; changing
	 * one definition without the other breaks that match.
	 */
	public static final AnimationDefinition DORMANCY = AnimationDefinition.Builder.m_232275_(0.0F)
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * AWAKENING runs for 1.0 in three spans. From 0 to 0.25 every part holds DORMANCY's pose: body
	 * 45, head 25, arms -45 and, for arm offsets, (0, 0, -3). From 0.25 to 0.625 all values move
	 * to zero, and from 0.625 to 1.0 they stay at zero. For example, arm0's second target takes
	 * its third value from -3 at 0.25 to 0 at 0.625, three units over 0.375. The body and head
	 * second-target channels begin at 0.625 rather than 0 and hold only zero. All keyframes here
	 * use f_232230_, unlike DORMANCY, which uses f_232229_ throughout.
	 */
	public static final AnimationDefinition AWAKENING = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232282_();
	/**
	 * IDLE runs for 4.0 and, together with WALK, is one of only two chains that call m_232274_
	 * after m_232275_. Three parts move, each through keyframes at 0, 2.0 and 4.0, and the first
	 * and last values of each match, so the pose at 4.0 equals the pose at 0. The head's first
	 * value dips to -2.5 at 2.0. The arms' third values reach 2.5 for arm0 and -2.5 for arm1 at
	 * 2.0, mirror images of each other. Body and legs get no channels here.
	 */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_()
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.0F, KeyframeAnimations.m_253186_(-2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(4.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(4.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(4.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232282_();
	/**
	 * WALK runs for 3.0, also calls m_232274_, and holds two identical 1.5 cycles. Each channel's
	 * keyframes from 1.5 to 3.0 repeat those from 0 to 1.5, and its value at 3.0 equals its value
	 * at 0. The legs run half a cycle apart: leg0 steps through 32.5, -7.5, 5 and 10 every 0.375,
	 * and leg1 follows the same values 0.75 later, reaching 32.5 at 0.75. Each leg lifts to (0, 2,
	 * -1.5) on its second target 0.375 after its 32.5 keyframe. Body swings its second value
	 * between -15 and 15 every 0.75. The arms swing in opposition, so when arm0's first value is
	 * -17.5, arm1's is 32.4753.
	 */
	public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(3.0F).m_232274_()
			.m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(-7.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.875F, KeyframeAnimations.m_253186_(-7.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.625F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 2.0F, -1.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.875F, KeyframeAnimations.m_253126_(0.0F, 2.0F, -1.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.625F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 12.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 12.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 12.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 12.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 12.5F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(32.4753F, -1.343F, -10.3911F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-32.5F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253186_(32.4753F, -1.343F, -10.3911F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(-32.5F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253186_(32.4753F, -1.343F, -10.3911F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(-7.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.875F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.625F, KeyframeAnimations.m_253186_(-7.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, 2.0F, -1.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.875F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.625F, KeyframeAnimations.m_253126_(0.0F, 2.0F, -1.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232282_();
	/**
	 * SWEEP matches HEAVY_ATTACK in length (2.25) and, in most channels, in keyframe times. Its
	 * arm1 channels are identical to HEAVY_ATTACK's, and its body shares the 1.3333, 1.75 and 2.25
	 * values. Arm0 differs: at 0.5 it sets all three first-target values (-160.083, -28.7497,
	 * -78.4343). Between 0.9167 and 1.125 it keeps moving, from -97.583 to -57.583, instead of
	 * holding. Arm0's second target is zero throughout and has no keyframes between 0.75 and 1.75.
	 * There are no head channels. Only arm1's two 1.3333 keyframes use f_232229_, while the body's
	 * 1.3333 keyframe uses f_232230_, unlike HEAVY_ATTACK.
	 */
	public static final AnimationDefinition SWEEP = AnimationDefinition.Builder.m_232275_(2.25F)
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(-25.0F, 22.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-25.0F, 22.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(43.5186F, -45.4311F, -17.6868F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(43.5186F, -45.4311F, -17.6868F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253186_(30.3445F, -16.9588F, 6.7013F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(-4.5103F, 35.7983F, 8.5159F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(-160.083F, -28.7497F, -78.4343F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-160.083F, -28.7497F, -78.4343F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(-97.583F, -28.7497F, -78.4343F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(-57.583F, -28.7497F, -78.4343F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253186_(-57.583F, -28.7497F, -78.4343F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(-62.5F, 0.0F, 40.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253186_(42.5F, 0.0F, -27.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253186_(42.5F, 0.0F, -27.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253186_(42.5F, 0.0F, -27.5F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, -27.5F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.125F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(1.3333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232282_();
	
}
