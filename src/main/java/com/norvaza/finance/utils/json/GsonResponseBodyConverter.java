/*
 * Deserializes a Retrofit response body. The whole body is read as a string, turned back into
 * bytes in the charset from its Content-Type (UTF-8 when there is no header or no charset), and
 * parsed by the Gson TypeAdapter in lenient mode.
 */
package com.norvaza.finance.utils.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String string = value.string();
        MediaType contentType = value.contentType();
        // The same charset is used for re-encoding and for the reader, so the trip from string to
        // bytes and back to characters stays consistent.
        Charset charset = contentType != null ?contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(string.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        // Lenient mode lets loosely formed JSON, such as unquoted names or single-quoted strings,
        // parse instead of throwing.
        jsonReader.setLenient(true);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Runs whether the adapter returns or throws.
            value.close();
        }
    }
}
