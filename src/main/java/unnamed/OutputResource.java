package unnamed;

/** An output a processor draws into. */
public interface OutputResource {
}
