// Command framework stand-in (see README).
package dev.obvovik.acf.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandCompletion {
    String value();
}
