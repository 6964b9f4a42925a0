package app.bridge2;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

class ClassMapper implements Function1 {
    public static final ClassMapper INSTANCE = new ClassMapper();

    public ClassMapper() {}

    @Override
    public Object invoke(Object value) {
        return DescriptorFactory.mapClass((ClassDescriptor) value);
    }
}
