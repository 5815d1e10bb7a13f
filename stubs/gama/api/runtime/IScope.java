package gama.api.runtime;

/** Stands in for the host's scope. */
public interface IScope {
}
