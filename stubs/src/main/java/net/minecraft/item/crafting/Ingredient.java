// Stand-in for Minecraft 1.16.5's Ingredient: only what extra_dim calls.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		List<Item> items = new ArrayList<>();
		for (ItemStack stack : stacks)
			if (!stack.isEmpty())
				items.add(stack.func_77973_b());
		return items.isEmpty() ? field_193370_a : new Ingredient(items);
	}

	public static Ingredient func_199804_a(IItemProvider... providers) {
		List<Item> items = new ArrayList<>();
		for (IItemProvider provider : providers)
			items.add(provider.func_199767_j());
		return new Ingredient(items);
	}

	/** Whether the stack is of one of the ingredient's items (an empty stack matches only the empty ingredient). */
	@Override
	public boolean test(ItemStack stack) {
		// A null stack matches the empty ingredient here; Minecraft gives false.
		if (stack == null || stack.isEmpty())
			return items.isEmpty();
		return items.contains(stack.func_77973_b());
	}
}
