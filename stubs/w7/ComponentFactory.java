// Stand-in for com.google.firebase.components.ComponentFactory (Firebase is not served):
// create(container) gives the component.
package w7;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
