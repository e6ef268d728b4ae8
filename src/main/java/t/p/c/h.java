package t.p.c;

/** The second short name of {@link Intrinsics}. */
public class h extends Intrinsics {

    protected h() {}
}
