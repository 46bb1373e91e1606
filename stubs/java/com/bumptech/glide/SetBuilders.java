// Stand-in for Kotlin's kotlin.collections.SetsKt build(SetBuilder) (R8 placed it in this package).
package com.bumptech.glide;

import builders.IdSetBuilder;

public final class SetBuilders {
    private SetBuilders() {}

    public static IdSetBuilder build(IdSetBuilder builder) {
        return builder;
    }
}
