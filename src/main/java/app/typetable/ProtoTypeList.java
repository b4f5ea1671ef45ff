/*
 * Turns a protobuf type table into a fixed list of ProtoBuf$Type values, which getType reads back
 * by index. The constructor either keeps the table's list as it is or builds a new list of the
 * same length and order with some entries rebuilt.
 */
package app.typetable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoTypeList {

    public final List<ProtoBuf$Type> types;

    public ProtoTypeList(ProtoBuf$TypeTable typeTable) {
        List originalTypes = typeTable.c;
        int index = 0;
        // When the table has a first nullable index, every type from that index on is copied with its nullable flag set
        if ((typeTable.b & 1) == 1) {
            int firstNullable = typeTable.d;
            Intrinsics.checkNotNullExpressionValue(originalTypes, "typeTable.typeList");

            // Presizes to the source list's size, falling back to 10 when the source is not a
            // Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(originalTypes, 10));

            for (Object element : originalTypes) {

                int n = index + 1;
                // Guards against the int counter wrapping negative past Integer.MAX_VALUE
                // elements; throwIndexOverflow throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                ProtoBuf$Type type = (ProtoBuf$Type) element;

                // Example: with four types and d = 2, entries 0 and 1 are kept as they are.
                // Entries 2 and 3 are rebuilt from a builder seeded with the original.
                if (index >= firstNullable) {

                    Objects.requireNonNull(type);
                    ProtoBuf$Type.b builder = ProtoBuf$Type.q(type);

                    builder.d |= 2;
                    builder.f = true;
                    type = builder.h();
                    // A rebuilt message that is not initialized throws
                    // UninitializedMessageException instead of being stored.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                arrayList.add(type);
                index = n;
            }

            originalTypes = arrayList;
        }
        Intrinsics.checkNotNullExpressionValue(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.types = (List<ProtoBuf$Type>) originalTypes;
    }

    /**
     * The index goes straight to List.get, which throws for an index outside the list.
     */
    public final ProtoBuf$Type getType(int i) {
        return types.get(i);
    }
}
