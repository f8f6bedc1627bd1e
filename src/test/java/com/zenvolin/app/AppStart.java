/*
 * Builds MainActivity from a VIEW intent and prints the route it starts on. When a method name is
 * given, it sends one channel call through messenger.callFromDart and prints how that call was
 * answered. The argument text is split into a map, and each value is turned into a Boolean, an
 * Integer, file bytes or a String by value before the call is made.
 */
package com.zenvolin.app;

import android.content.Intent;
import android.net.Uri;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.PendingResult;

/**
 * Starts the app under Robolectric (see the README): MainActivity is launched from an intent with
 * the URL given as -Durl, prints its initial route, then answers the Dart-side call -Dcall with
 * the arguments -Dargs=name=value,... (true/false, whole numbers and @file bytes are typed).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws IOException {
        // Without -Durl a default HTTPS link is used, so the VIEW intent always carries data.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("url", "https://sampleapp.example/")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        System.out.println("initial route: " + activity.getInitialRoute());
        String method = System.getProperty("call");
        if (method != null) {
            Map<String, Object> args = new HashMap<>();
            // Splitting on commas means no value can contain a comma. Pieces without = are
            // skipped, and a key ends at the first =, so a value may itself contain =.
            for (String pair : System.getProperty("args", "").split(",")) {
                if (pair.contains("=")) {
                    args.put(pair.substring(0, pair.indexOf('=')), value(pair.substring(pair.indexOf('=') + 1)));
                }
            }
            PendingResult reply = activity.messenger.callFromDart(activity.getPackageName(), method, args);
            // An unanswered reply is still pending, and nothing later in this run answers it.
            System.out.println(method + " answers: " + (!reply.answered ? "(waiting, not answered yet)"
                : reply.notImplemented ? "not implemented"
                : reply.errorCode != null ? "error " + reply.errorCode + ": " + reply.errorMessage : reply.value));
        }
    }

    /** true/false as Boolean, a whole number as Integer, @path as that file's bytes, else the String. */
    private static Object value(String text) throws IOException {
        if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
        // Nine digits at most always fit in an int, so Integer.valueOf cannot overflow; 1234567890
        // has ten digits and stays a String.
        if (text.matches("-?\\d{1,9}")) return Integer.valueOf(text);
        // The text after @ is used as the path as it stands, resolved against the working
        // directory when it is not absolute.
        return text.startsWith("@") ? Files.readAllBytes(Paths.get(text.substring(1))) : text;
    }
}
