/*
 * Reads serialized objects, resolving each class first through the class loader that loaded this
 * stream class, and only falls back to the default resolution when that lookup throws
 * ClassNotFoundException.
 */
package com.bravinex.baselib.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * 反序列化时用本应用的ClassLoader解析类，使SPUtil存下的本应用对象能读回
 */
public class CHSObjectInputStream extends ObjectInputStream {

    public CHSObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
            // Passing false looks up the class without running its static initializers.
            return Class.forName(desc.getName(), false, CHSObjectInputStream.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return super.resolveClass(desc);
        }
    }
}
