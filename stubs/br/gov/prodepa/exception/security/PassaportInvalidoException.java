// Stand-in for the br.gov.prodepa framework (no registry serves it): only the members this project calls.
package br.gov.prodepa.exception.security;

public class PassaportInvalidoException extends Exception {
}
