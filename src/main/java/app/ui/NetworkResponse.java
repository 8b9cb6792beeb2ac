package app.ui;

// Marks a type that receives a network response (RequestTask); it has no members of its own.
public interface NetworkResponse {
}
