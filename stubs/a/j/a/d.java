// Stand-in for a shrunk androidx type (a.j.a.d) that StringHelper writes into a string; it has no members of its own.
package a.j.a;

public class d {
}
