/*
 * Builds a child component from the strings, the type table's types as a set, and a parent made
 * from the table's records.
 */
package metadata.names

import metadata.proto.ProtoBuf.ProtoTypeTable

class StringTableResolver(
    private val types: ProtoTypeTable,
    strings: Array<String>
) : ChildComponentImpl(
    strings,
    types.typeList.let { if (it.isEmpty()) emptySet() else it.toSet() },
    ParentComponentImpl.fromRecords(types.recordList)
)
