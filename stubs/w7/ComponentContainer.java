// Stand-in for com.google.firebase.components.ComponentContainer (Firebase is not served):
// the container a component factory builds from. No member is called.
package w7;

public interface ComponentContainer {
}
