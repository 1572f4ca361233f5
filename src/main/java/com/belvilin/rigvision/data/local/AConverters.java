/*
 * Converts between a JSON array string and a list of doubles, using a Gson instance and a list
 * type that are each obtained once through Lazy fields. stringToValueList parses leniently and
 * turns I/O and state errors into JsonSyntaxException. It also rejects text left after the value.
 * valueListToString writes a null list as the JSON literal null and otherwise serializes the list
 * by its runtime class.
 */
package com.belvilin.rigvision.data.local;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import R0.f_2;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;

public final class AConverters {
    public static final AConverters INSTANCE = new AConverters();
    private static final Lazy gson$delegate = f_2.J(AConverters$gson$2.INSTANCE);
    private static final Lazy typeOfT$delegate = f_2.J(AConverters$typeOfT$2.INSTANCE);

    private AConverters() {
    }

    private final Gson getGson() {
        return (Gson) gson$delegate.getValue();
    }

    private final Type getTypeOfT() {
        return (Type) typeOfT$delegate.getValue();
    }

    public final List<Double> stringToValueList(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        Gson gson = getGson();
        Type typeOfT = getTypeOfT();
        JsonReader reader = new JsonReader(new StringReader(str));
        // isEmpty stays true only until the first peek succeeds, so an EOFException there (input
        // with no token) gives null, while an EOFException later in parsing is reported as a
        // syntax error.
        boolean isEmpty = true;
        // Lenient parsing covers only the value itself; the finally block switches it off, so the
        // trailing-content check below runs strictly.
        reader.setLenient(true);
        Object result;
        try {
            reader.peek();
            isEmpty = false;
            result = gson.getAdapter(TypeToken.get(typeOfT)).read(reader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            // An empty document reads as null
            result = null;
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            // The AssertionError is rethrown with its message prefixed and the original kept as
            // the cause.
            AssertionError error = new AssertionError("AssertionError (GSON 2.9.1): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            reader.setLenient(false);
        }
        // A null result, from input with no token or from the JSON literal null, skips this check;
        // for example "[1.5, 2.0]" returns [1.5, 2.0], while "[1.5] 3" fails here.
        try {
            // Anything left after the value is rejected
            if (result != null && reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
        // Callers can receive null here despite the List<Double> return type.
        return (List) result;
    }

    public final String valueListToString(List<Double> list) {
        Gson gson = getGson();
        StringWriter writer = new StringWriter();
        try {
            if (list == null) {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } else {
                // Serializing by the runtime class writes each element as Gson sees its value; for
                // example a list of 1.0 and 2.5 becomes "[1.0,2.5]".
                gson.toJson(list, list.getClass(), gson.newJsonWriter(writer));
            }
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
        return writer.toString();
    }
}
