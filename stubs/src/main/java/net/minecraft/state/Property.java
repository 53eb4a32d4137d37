// Stand-in for Minecraft 1.16.5's Property: a named block state property with its allowed values.
package net.minecraft.state;

import java.util.Collection;

/**
 * Compares by identity here; Minecraft's properties are equal by name and value type.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> type;

	protected Property(String name, Class<T> type) {
		this.name = name;
		this.type = type;
	}

	public String name() {
		return name;
	}

	public Class<T> type() {
		return type;
	}

	public abstract Collection<T> allowedValues();

	@Override
	public String toString() {
		return name;
	}
}
