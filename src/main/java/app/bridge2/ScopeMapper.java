package app.bridge2;

import kotlin.jvm.functions.Function1;

import descriptor.ScopeDescriptor;

class ScopeMapper implements Function1 {
    public static final ScopeMapper INSTANCE = new ScopeMapper();

    public ScopeMapper() {}

    @Override
    public Object invoke(Object value) {
        return DescriptorFactory.mapScope((ScopeDescriptor) value);
    }
}
