/*
 * Represents a reflection array type whose component is elementType. Equality accepts any
 * GenericArrayType with an equal component, and hashCode uses the component, so the two stay
 * consistent. toString returns the type name, which is built from b of the element type.
 */
package generic.array.types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import kotlin.reflect.b

@ExperimentalStdlibApi
class GenericArrayTypeImpl(@JvmField val elementType: Type) : GenericArrayType, TypeImpl {

    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && //比较引用对象的类型
                genericComponentType == other.genericComponentType

    }

    override fun getGenericComponentType(): Type {
        return elementType
    }

    override fun getTypeName(): String {
        return "${b(elementType)}[]"
    }

    override fun hashCode(): Int {
        return genericComponentType.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
