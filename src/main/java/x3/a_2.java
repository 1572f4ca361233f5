package x3;

import dagger.hilt.internal.GeneratedComponent;

/** dagger.hilt.internal.GeneratedComponent under its shrunk name. */
public interface a_2 extends GeneratedComponent {
}
