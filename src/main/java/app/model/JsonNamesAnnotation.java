/*
 * Implements the JsonNames annotation as an ordinary object holding its array of alternative JSON
 * names, so code can create the annotation at runtime. Equality, hashing and toString all follow
 * the array's contents. The constructor stores the array and names() returns that same array, not
 * a copy.
 */
package app.model;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

import text.StringConcat;

public final class JsonNamesAnnotation implements JsonNames {
    public final String[] names;

    public JsonNamesAnnotation(String[] names) {
        this.names = names;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return JsonNames.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any JsonNames implementation, not only this class, and compares names element by
        // element with Arrays.equals.
        if (!(obj instanceof JsonNames)) {
            return false;
        }
        String[] otherNames = ((JsonNames) obj).names();
        return Arrays.equals(this.names, otherNames);
    }

    @Override
    public final int hashCode() {
        // Mixes the content hash of names with a fixed constant.
        return Arrays.hashCode(this.names) ^ 0x17afccb8;
    }

    @Override // kotlinx.serialization.json.JsonNames
    public final String[] names() {
        return this.names;
    }

    @Override
    public final String toString() {
        // Gives the familiar annotation form, e.g. names {"a","b"} prints as
        // @kotlinx.serialization.json.JsonNames(names=[a, b]).
        return StringConcat.concat("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.names), ")");
    }
}
