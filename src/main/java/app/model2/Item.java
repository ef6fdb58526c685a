package app.model2;

/**
 * Common type of the models a quote row view binds ({@link TextItem}, {@link ItemGroup}).
 */
public interface Item {
}
