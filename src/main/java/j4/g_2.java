/*
 * Wraps one serial descriptor so arrays typed by f_2 can hold library descriptors. Every member
 * reads straight from the wrapped descriptor, so the wrapper keeps no state of its own.
 */
package j4;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization's SerialDescriptorImpl (what buildSerialDescriptor makes) under its shrunk
 * name, carrying the descriptor it stands for; every member hands on.
 */
public final class g_2 implements f_2 {
    public final SerialDescriptor descriptor;

    /**
     * The descriptor is kept as given and is never rebuilt or changed here.
     */
    public g_2(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getSerialName() {
        return descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public boolean isNullable() {
        return descriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return descriptor.isInline();
    }

    @Override
    public int getElementsCount() {
        return descriptor.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return descriptor.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return descriptor.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return descriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return descriptor.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their descriptors are. Any other object is compared with the
        // wrapped descriptor itself, so a wrapper matches the bare descriptor it holds.
        return other instanceof g_2 ? descriptor.equals(((g_2) other).descriptor) : descriptor.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the wrapped descriptor's hash, so a wrapper hashes the same as any object it is
        // equal to.
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
