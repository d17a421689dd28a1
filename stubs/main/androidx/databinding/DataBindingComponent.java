// Stand-in for androidx.databinding runtime (databinding-runtime/-adapters, not served)
package androidx.databinding;

/**
 * Carrier of instance binding adapters. Every adapter of this project is static, so it has no members.
 */
public interface DataBindingComponent {
}
