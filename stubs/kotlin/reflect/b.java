// Stand-in for kotlin-stdlib's internal typeToString (obfuscated as kotlin.reflect.b), used by the copied
// GenericArrayTypeImpl as "${b(type)}": an object whose text is the type's readable name.
package kotlin.reflect;

import java.lang.reflect.Type;

public final class b {
    private final Type type;

    public b(Type type) {
        this.type = type;
    }

    /** Classes by name, arrays as "Component[]" (nested), other types by their own type name. */
    static String typeToString(Type type) {
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            if (c.isArray()) {
                int dims = 0;
                while (c.isArray()) {
                    c = c.getComponentType();
                    dims++;
                }
                StringBuilder s = new StringBuilder(c.getName());
                for (int i = 0; i < dims; i++) s.append("[]");
                return s.toString();
            }
            return c.getName();
        }
        return type.getTypeName();
    }

    @Override
    public String toString() {
        return typeToString(type);
    }
}
