/*
 * Stand-in for the androidx.databinding runtime (no version of it is served here): the members
 * that the project's binding classes call.
 */
package androidx.databinding;

/** Supplies binding adapters; the project declares none. */
public interface DataBindingComponent {
}
