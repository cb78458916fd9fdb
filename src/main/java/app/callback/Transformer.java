/*
 * Declares one callback that turns a data object into another, given a Request.
 */
package app.callback;

import app.model.Request;

public interface Transformer {
    Object transform(Object data, Request request);
}
