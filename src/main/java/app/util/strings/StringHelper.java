/*
 * Static helpers that build strings with a StringBuilder capacity hint or plain concatenation,
 * turn an error into a RemoteException after passing it to d.c, read a binder interface out of a
 * Parcel, and put an entry into a LinkedHashMap. The methods share no state, so any can be called
 * in any order.
 */
package app.util.strings;

import a.o.c.p;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import c.c.b.a.b.l.d;
import c.c.b.a.c.a_2;
import c.c.b.a.e.a.kh1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * The returned RemoteException carries neither the message nor the cause, so callers see only
     * what d.c received.
     */
    public static RemoteException remoteError(String remoteException, Throwable th) {
        d.c(remoteException, th);
        return new RemoteException();
    }

    public static a_2 readInterface(Parcel parcel) {
        a_2 result = a_2.a_3.a(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from or reuse it afterwards.
        parcel.recycle();
        return result;
    }

    /**
     * Capacity is only an initial size and longer text still fits, e.g. (2, "id=", 12) gives
     * "id=12".
     */
    public static String joinCapacity(int capacity, String first, int second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String joinFive(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String joinThree(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String joinFour(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String appendDescription(p source, StringBuilder builder) {
        builder.append(source.i());
        return builder.toString();
    }

    /**
     * A null value is written as "null" by string concatenation.
     */
    public static String concatWithObject(String prefix, a.j.a.d value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String appendPosition(XmlPullParser source, StringBuilder builder, String prefix) {
        builder.append(source.getPositionDescription());
        builder.append(prefix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String string) {
        return new StringBuilder().append(string);
    }

    public static StringBuilder builderOfFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static void putEntry(String key, String valueString, kh1 value, String objectString, LinkedHashMap linkedHashMap, String key2, kh1 value2) {
        d.a(key, valueString);
        d.a(value, objectString);
        // When key2 repeats, LinkedHashMap keeps the first insertion order and replaces only the
        // value.
        linkedHashMap.put(key2, value2);
    }
    /**
     * A null str counts as four, from "null"; ("abc", 10) returns 13.
     */
    public static int offsetLength(String str, int i) {
        return String.valueOf(str).length() + i;
    }
}
