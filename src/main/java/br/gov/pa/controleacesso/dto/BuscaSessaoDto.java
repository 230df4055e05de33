/*
 * Mutable filter for session lookups by application id, user id and passport. No setter or
 * constructor here assigns passaporte, so it reads null on a freshly built instance.
 */
package br.gov.pa.controleacesso.dto;

import java.io.Serializable;

public class BuscaSessaoDto implements Serializable {

  private Long idAplicacao;
  private Long idUsuario;
  private String passaporte;

  public Long getIdAplicacao() {
    return this.idAplicacao;
  }

  public void setIdAplicacao(final Long idAplicacao) {
    this.idAplicacao = idAplicacao;
  }

  public Long getIdUsuario() {
    return this.idUsuario;
  }

  public void setIdUsuario(final Long idUsuario) {
    this.idUsuario = idUsuario;
  }

  public String getPassaporte() {
    return this.passaporte;
  }

}
