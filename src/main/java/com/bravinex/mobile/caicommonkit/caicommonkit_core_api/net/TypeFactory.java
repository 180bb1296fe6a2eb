/*
 * Captures a full generic type at runtime, read from the type argument of an anonymous subclass
 * such as new TypeFactory<List<String>>() {}. The no-argument constructor takes that argument as
 * it stands. The varargs constructor rebuilds a parameterized argument, filling its type variables
 * with the types passed in. Both constructors intern the result in one static concurrent map, so
 * callers that build equal types get back the same Type object.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TypeFactory<T> {
    /**
     * Shared by every instance and never cleared, so it grows with each distinct type. Each entry
     * maps a type to itself, which makes it an intern table.
     */
    static ConcurrentMap<Type, Type> typeCache = new ConcurrentHashMap(16, 0.75F, 1);
    /**
     * The empty anonymous subclass is what makes List<String> readable through
     * getGenericSuperclass.
     */
    public static final Type stringListType = (new TypeFactory<List<String>>() {
    }).getType();
    protected final Type type;

    /**
     * Precondition: the runtime class must extend TypeFactory<X> directly with a type argument, or
     * the cast below throws ClassCastException.
     */
    protected TypeFactory() {
        Type superClass = this.getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        Type cached = typeCache.get(type);
        if (cached == null) {
            // putIfAbsent followed by get means that when two threads race, both end up with
            // whichever instance was stored first.
            typeCache.putIfAbsent(type, type);
            cached = typeCache.get(type);
        }

        this.type = cached;
    }

    // Turns a generic array of a primitive component into its array class
    private static Type resolveGenericArray(GenericArrayType type) {
        Type componentType = type.getGenericComponentType();
        Type resolved = type;

        String prefix;
        // Adds one "[" per array level. For example, int[][] gives prefix "[[" and component int,
        // and Class.forName("[[I") returns int[][].class.
        for (prefix = "["; componentType instanceof GenericArrayType; componentType = ((GenericArrayType) componentType).getGenericComponentType()) {
            prefix = prefix + "[";
        }

        // Only a Class component that is primitive is turned into an array class; any other
        // component returns the GenericArrayType unchanged.
        if (componentType instanceof Class) {
            Class<?> clazz = (Class) componentType;
            if (clazz.isPrimitive()) {
                try {
                    if (clazz == Boolean.TYPE) {
                        resolved = Class.forName(prefix + "Z");
                    } else if (clazz == Character.TYPE) {
                        resolved = Class.forName(prefix + "C");
                    } else if (clazz == Byte.TYPE) {
                        resolved = Class.forName(prefix + "B");
                    } else if (clazz == Short.TYPE) {
                        resolved = Class.forName(prefix + "S");
                    } else if (clazz == Integer.TYPE) {
                        resolved = Class.forName(prefix + "I");
                    } else if (clazz == Long.TYPE) {
                        resolved = Class.forName(prefix + "J");
                    } else if (clazz == Float.TYPE) {
                        resolved = Class.forName(prefix + "F");
                    } else if (clazz == Double.TYPE) {
                        resolved = Class.forName(prefix + "D");
                    }
                } catch (ClassNotFoundException ignored) {
                    resolved = type;
                }
            }
        }

        return resolved;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * Precondition: the subclass's type argument must itself be parameterized, or the cast below
     * fails. For example, Map<String, T> with types = {Integer.class}: argTypes starts as [String,
     * T], and T is replaced to give Map<String, Integer>.
     */
    protected TypeFactory(Type... types) {
        Class<?> clazz = this.getClass();
        ParameterizedType superClass = (ParameterizedType) clazz.getGenericSuperclass();
        ParameterizedType typeDecl = (ParameterizedType) superClass.getActualTypeArguments()[0];
        Type rawType = typeDecl.getRawType();
        Type[] argTypes = typeDecl.getActualTypeArguments();
        // Consumes the given types in order, one per type variable. Extra types are ignored, and
        // variables left over when the types run out stay as TypeVariable.
        int nextNamedVarIndex = 0;

        // Fill type variables with the given types in order
        for (int i = 0; i < argTypes.length; ++i) {
            if (argTypes[i] instanceof TypeVariable && nextNamedVarIndex < types.length) {
                argTypes[i] = types[nextNamedVarIndex];
                ++nextNamedVarIndex;
            }

            if (argTypes[i] instanceof GenericArrayType) {
                argTypes[i] = resolveGenericArray((GenericArrayType) argTypes[i]);
            }
        }

        // The subclass is passed as the owner, and equals compares owners. So the same Map<String,
        // Integer> built from two different subclasses gets two separate cache entries.
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(argTypes, clazz, rawType);
        Type cached = typeCache.get(type);
        if (cached == null) {
            typeCache.putIfAbsent(type, type);
            cached = typeCache.get(type);
        }

        this.type = cached;
    }

    /**
     * A value-based ParameterizedType, so it can serve as a key in typeCache.
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        private final Type[] typeArguments;
        private final Type ownerType;
        private final Type rawType;

        public ParameterizedTypeImpl(Type[] typeArguments, Type ownerType, Type rawType) {
            this.typeArguments = typeArguments;
            this.ownerType = ownerType;
            this.rawType = rawType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return typeArguments;
        }

        @Override
        public Type getOwnerType() {
            return ownerType;
        }

        @Override
        public Type getRawType() {
            return rawType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                ParameterizedTypeImpl that = (ParameterizedTypeImpl) o;
                if (!Arrays.equals(this.typeArguments, that.typeArguments)) {
                    return false;
                } else {
                    Type owner = this.ownerType;
                    if (owner != null) {
                        if (!owner.equals(that.ownerType)) {
                            return false;
                        }
                    } else if (that.ownerType != null) {
                        return false;
                    }

                    Type raw = this.rawType;
                    Type otherRaw = that.rawType;
                    if (raw != null) {
                        return raw.equals(otherRaw);
                    } else {
                        return otherRaw == null;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, keeping equal objects at equal
            // hashes.
            int result = Arrays.hashCode(this.typeArguments);
            result = 31 * result + (this.ownerType != null ? this.ownerType.hashCode() : 0);
            result = 31 * result + (this.rawType != null ? this.rawType.hashCode() : 0);
            return result;
        }
    }
}
