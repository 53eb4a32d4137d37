// Stand-in for Minecraft 1.16.5's StateContainer: every combination of its properties' values, made once, so that states compare by identity.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
	private final Map<String, Property<?>> properties = new LinkedHashMap<>();
	private final List<S> validStates = new ArrayList<>();

	private StateContainer(O owner, List<Property<?>> props, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		for (Property<?> p : props)
			properties.put(p.name(), p);
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> p : props) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> c : combinations)
				for (Comparable<?> v : p.allowedValues()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
					m.put(p, v);
					next.add(m);
				}
			combinations = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
		for (Map<Property<?>, Comparable<?>> c : combinations) {
			S state = factory.apply(owner, Collections.unmodifiableMap(c));
			table.put(c, state);
			validStates.add(state);
		}
		// Each state must be a StateHolder or this cast fails at run time, whereas Minecraft
		// bounds the state type at compile time.
		for (S state : validStates)
			((StateHolder<?, ?>) state).setTable((Map) table);
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public List<S> validStates() {
		return Collections.unmodifiableList(validStates);
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public java.util.Collection<Property<?>> properties() {
		return Collections.unmodifiableCollection(properties.values());
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> props = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Properties are added unchecked, while Minecraft's builder throws on a duplicate name or
		 * a property with fewer than two values.
		 */
		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> p : added)
				props.add(p);
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, props, factory);
		}
	}
}
