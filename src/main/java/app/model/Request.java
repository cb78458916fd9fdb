package app.model;

/**
 * What a Transformer is asked to map data for.
 */
public class Request {
}
