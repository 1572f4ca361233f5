package descriptors;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under a made-up name. The library
 * class is final and keeps its lists to itself, so this one records what a buildSerialDescriptor
 * block adds (elements through element, the class annotations through the field) and hands it to
 * the library's builder (applyTo).
 */
public class ClassSerialDescriptorBuilder {
    public final String serialName;
    /** annotations (the library's property) */
    public List<? extends Annotation> annotations = CollectionsKt.emptyList();
    private final List<String> elementNames = new ArrayList<>();
    private final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public ClassSerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** element$default: an element with no annotations, not optional */
    public static void element(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }

    /** Hands the recorded elements and annotations to the library's builder. */
    public void applyTo(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder target) {
        for (int i = 0; i < elementNames.size(); i++) {
            target.element(elementNames.get(i), elementDescriptors.get(i), CollectionsKt.emptyList(), false);
        }
        target.setAnnotations(annotations);
    }
}
