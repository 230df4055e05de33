/*
 * Mutable search filter for users, filled through setters and handed by the facade to
 * UsuarioDao.findByAplicacao or findByParametros.
 */
package br.gov.pa.controleacesso.dto;

import br.gov.pa.controleacesso.entity.Aplicacao;

import java.io.Serializable;

public class BuscaUsuarioDto implements Serializable {

  private String orgao;
  private Long idAplicacao;
  private String nome;
  private String ativo;
  /**
   * Holds an application entity alongside idAplicacao, and nothing in this class keeps the two in
   * step, so a caller may set one without the other.
   */
  private Aplicacao aplicacao;

  public String getOrgao() {
    return this.orgao;
  }

  public void setOrgao(final String orgao) {
    this.orgao = orgao;
  }

  public Long getIdAplicacao() {
    return this.idAplicacao;
  }

  public void setIdAplicacao(final Long idAplicacao) {
    this.idAplicacao = idAplicacao;
  }

  public String getNome() {
    return this.nome;
  }

  public void setNome(final String nome) {
    this.nome = nome;
  }

  public String getAtivo() {
    return this.ativo;
  }

  public void setAtivo(final String ativo) {
    this.ativo = ativo;
  }

  public Aplicacao getAplicacao() {
    return this.aplicacao;
  }

  public void setAplicacao(final Aplicacao aplicacao) {
    this.aplicacao = aplicacao;
  }

}
