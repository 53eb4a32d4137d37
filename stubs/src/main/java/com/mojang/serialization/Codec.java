// Stand-in for Mojang DataFixerUpper's Codec: only what extra_dim calls. The stand-in reads and writes no data, so a codec only stands for its type.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/** The codec of a value that has a single instance. */
	static <A> Codec<A> unit(Supplier<A> value) {
		// The supplier goes unused here, unlike DataFixerUpper.
		return new Codec<A>() {
		};
	}
}
