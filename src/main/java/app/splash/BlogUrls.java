/*
 * Holds a single public, mutable static blog address string.
 */
package app.splash;

public class BlogUrls {
    public static String blogUrl = "http://devblog.example/";
}
