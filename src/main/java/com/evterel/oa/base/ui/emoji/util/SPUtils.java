/*
 * Persists a whole Collection as one preference string and reads it back. setSPCollection
 * serializes it with Java object streams, Base64-encodes the bytes and stores the text under the
 * given key in the private preferences file named SP_NAME. getSPCollection reverses those steps.
 * Both go through getSharedPreferences, so they share the same file.
 */
package com.evterel.oa.base.ui.emoji.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

public class SPUtils {

    public static final String SP_NAME = "needYourName";

    public static void setSPCollection(@NonNull Context context, Collection collection, String colleName) throws IOException {
        SharedPreferences mSharedPreferences = getSharedPreferences(context, SP_NAME);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        // Throws NotSerializableException, an IOException, if the collection or any element is not
        // Serializable; nothing is stored then.
        objectOutputStream.writeObject(collection);
        String collectionBase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        editor.putString(colleName, collectionBase64);
        // apply writes to disk asynchronously, but the in-memory value is visible to
        // getSPCollection at once.
        editor.apply();
        objectOutputStream.close();
    }

    @Nullable
    public static Collection getSPCollection(@NonNull Context context, String colleName) throws IOException, ClassNotFoundException {
        Collection collection = null;
        SharedPreferences mSharedPreferences = getSharedPreferences(context, SP_NAME);
        String collectionBase64 = mSharedPreferences.getString(colleName, "");
        // An absent, empty or whitespace-only value yields null rather than an empty collection.
        if (!TextUtils.isEmpty(collectionBase64) && !TextUtils.isEmpty(collectionBase64.trim())) {
            byte[] base64Bytes = Base64.decode(collectionBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(bais);
            // Fails with ClassNotFoundException if a stored element's class cannot be loaded.
            collection = (Collection) objectInputStream.readObject();
            objectInputStream.close();
        }
        return collection;
    }

    /**
     * colleName here is the preferences file name, not an entry key.
     */
    public static SharedPreferences getSharedPreferences(@NonNull Context context, String colleName) {
        return context.getSharedPreferences(colleName, Context.MODE_PRIVATE);
    }
}
