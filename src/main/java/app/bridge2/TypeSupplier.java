package app.bridge2;

import kotlin.jvm.functions.Function0;

class TypeSupplier implements Function0 {
    private final TypeResolver target;

    public TypeSupplier(TypeResolver target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return TypeResolver.resolveType(target);
    }
}
