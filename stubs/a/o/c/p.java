// Stand-in for a shrunk androidx type (a.o.c.p) that StringHelper asks for a description, i().
package a.o.c;

public interface p {
    String i();
}
