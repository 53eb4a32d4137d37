// Stand-in for Minecraft 1.16.5's FlowerBlock: a plant with the suspicious-stew effect it gives.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	private final Effect suspiciousStewEffect;
	private final int effectDuration;

	public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
		super(properties);
		this.suspiciousStewEffect = effect;
		this.effectDuration = effect.isInstantenous() ? effectDuration : effectDuration * 20;
	}

	public int func_220095_e() {
		return effectDuration;
	}
}
