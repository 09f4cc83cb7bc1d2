// Stand-in for kotlin-stdlib's internal kotlin.reflect.TypeImpl (a Type that names itself), needed by the
// copied GenericArrayTypeImpl.
package generic.array.types

import java.lang.reflect.Type

interface TypeImpl : Type {
    override fun getTypeName(): String
}
