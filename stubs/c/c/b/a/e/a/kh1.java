// Stand-in for a shrunk Google Mobile Ads type (kh1) that StringHelper puts into a map; it has no members of its own.
package c.c.b.a.e.a;

public class kh1 {
}
