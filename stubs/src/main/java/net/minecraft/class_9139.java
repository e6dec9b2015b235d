// Stand-in for the game's packet codec: keeps encoding a value into a buffer and decoding it back.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
	void encode(B buf, V value);

	V decode(B buf);

	static <B, V> class_9139<B, V> method_56431(V value) {
		return new class_9139<>() {
			// This accepts any value; the game's unit codec throws for one unequal to its own.
			@Override
			public void encode(B buf, V ignored) {
			}

			@Override
			public V decode(B buf) {
				return value;
			}
		};
	}

	static <B, V, T1, T2> class_9139<B, V> method_56435(class_9139<? super B, T1> codec1, Function<V, T1> getter1,
			class_9139<? super B, T2> codec2, Function<V, T2> getter2, BiFunction<T1, T2, V> constructor) {
		return new class_9139<>() {
			@Override
			public void encode(B buf, V value) {
				codec1.encode(buf, getter1.apply(value));
				codec2.encode(buf, getter2.apply(value));
			}

			@Override
			public V decode(B buf) {
				T1 first = codec1.decode(buf);
				return constructor.apply(first, codec2.decode(buf));
			}
		};
	}
}
