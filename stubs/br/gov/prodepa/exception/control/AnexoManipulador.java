// Stand-in for the br.gov.prodepa framework (no registry serves it): only the members this project calls.
package br.gov.prodepa.exception.control;

import java.io.Serializable;

public class AnexoManipulador implements Serializable {

  private final Object anexo;

  public AnexoManipulador(final Object anexo) {
    this.anexo = anexo;
  }

  public Object getAnexo() {
    return this.anexo;
  }

}
