package app.bridge2;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

class ModuleSupplier implements Function0 {
    private final ModuleDescriptor target;

    public ModuleSupplier(ModuleDescriptor target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return TypeResolver.resolveModule(target);
    }
}
