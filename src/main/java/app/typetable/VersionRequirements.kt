/*
 * Wraps version requirements read from a Kotlin metadata table, with one shared parser and one
 * shared empty instance.
 */
package app.typetable

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirements(val requirements: List<ProtoBuf.VersionRequirement>) {
    class VersionRequirementParser {
        /**
         * An empty table returns the shared EMPTY instance.
         */
        fun parseTable(table: ProtoBuf.VersionRequirementTable): VersionRequirements =
            if (table.requirementList.size == 0) EMPTY else VersionRequirements(table.requirementList)
    }

    companion object {
        @JvmField
        val parser = VersionRequirementParser()

        @JvmField
        val EMPTY = VersionRequirements(listOf())
    }
}
