/*
 * Bundles seven unrelated one-argument functions in one class: caseId chooses the body and the
 * type that owner must have. The cases cover a refresh-failure handler, labels and builders for
 * serial descriptors, a check of navigation deep-link argument names, and creation of an observer
 * for a back-stack entry.
 */
package app.alerts.handlers;

import A3.Unit;
import N3.Function1;
import O3.Lambda;
import androidx.lifecycle.EntryEventObserver;
import app.alerts.state.OffsetDateTimeSerializer;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.MutableCollectionUtils;
import com.belvilin.rigvision.viewmodels.AWellTripsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ViewModelLambda extends Lambda implements Function1 {
    /**
     * Any value above 5 takes the default branch; owner must match the chosen case, or the cast
     * fails.
     */
    public final int caseId;
    public final Object owner;
    public ViewModelLambda(Object obj, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = obj;
    }
    @Override 
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The throwable is cast but not otherwise used; any failure only passes false to
                // refreshState through k.
                Throwable th = (Throwable) obj;
                ((AWellTripsViewModel) this.owner).refreshState.k(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                int iIntValue = ((Number) obj).intValue();
                j4.SerialDescriptorImpl descriptorImpl = (j4.SerialDescriptorImpl) this.owner;
                // Builds "name: serialName" for element index iIntValue; an index outside the
                // arrays throws ArrayIndexOutOfBoundsException.
                return descriptorImpl.elementNames[iIntValue] + ": " + descriptorImpl.elementDescriptors[iIntValue].getSerialName();
            case 2:
                j4.ClassSerialDescriptorBuilder builder = (j4.ClassSerialDescriptorBuilder) obj;
                O3.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                ((OffsetDateTimeSerializer) this.owner).getClass();
                builder.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                int iIntValue2 = ((Number) obj).intValue();
                l4.PluginGeneratedSerialDescriptor generatedDescriptor = (l4.PluginGeneratedSerialDescriptor) this.owner;
                // Uses the same label format as case 1, but the descriptor comes from
                // getElementDescriptor instead of an array.
                return generatedDescriptor.elementNames[iIntValue2] + ": " + generatedDescriptor.getElementDescriptor(iIntValue2).getSerialName();
            case 4:
                j4.ClassSerialDescriptorBuilder builder2 = (j4.ClassSerialDescriptorBuilder) obj;
                O3.Intrinsics.checkNotNullParameter(builder2, "$this$buildClassSerialDescriptor");
                l4.TripleSerializer tripleSerializer = (l4.TripleSerializer) this.owner;
                // Elements are added in the order first, second, third, each with the descriptor
                // of its own serializer.
                j4.ClassSerialDescriptorBuilder.element(builder2, "first", tripleSerializer.aSerializer.getDescriptor());
                j4.ClassSerialDescriptorBuilder.element(builder2, "second", tripleSerializer.bSerializer.getDescriptor());
                j4.ClassSerialDescriptorBuilder.element(builder2, "third", tripleSerializer.cSerializer.getDescriptor());
                return Unit.INSTANCE;
            case 5:
                String str = (String) obj;
                O3.Intrinsics.checkNotNullParameter(str, "key");
                o0.NavDeepLink navDeepLink = (o0.NavDeepLink) this.owner;
                ArrayList list = navDeepLink.pathArgs;
                // Argument names are gathered from the path arguments, then from every query
                // parameter's arguments, then from the fragment arguments.
                Collection collectionValues = ((Map) navDeepLink.queryArgsMapDelegate.getValue()).values();
                ArrayList arrayList = new ArrayList();
                Iterator it = collectionValues.iterator();
                while (it.hasNext()) {
                    MutableCollectionUtils.addAll(arrayList, ((o0.ParamQuery) it.next()).arguments);
                }
                List argumentNames = CollectionUtils.plus(CollectionUtils.plus(list, arrayList), (List) navDeepLink.fragArgsDelegate.getValue());
                // Returns true when the key is not among those names, so a key found only as a
                // fragment argument gives false.
                return !argumentNames.contains(str);
            default:
                o0.NavBackStackEntry entry = (o0.NavBackStackEntry) obj;
                O3.Intrinsics.checkNotNullParameter(entry, "entry");
                // A new observer is created on each call and ties the navigator in owner to the
                // given entry.
                return new EntryEventObserver(1, (q0.FragmentNavigator) this.owner, entry);
        }
    }
}
