/*
 * JPA entity for a profile of an application, grouping the operations it grants. It owns both its
 * many-to-one link to Aplicacao and the many-to-many join with Operacao, so grants are recorded by
 * changing the operacoes list and merging the profile. Users reach profiles through
 * Usuario.perfis.
 */
package br.gov.pa.controleacesso.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

@Entity
public class Perfil implements Serializable {

  @Id
  @GeneratedValue
  private Long id;
  private String descricao;
  private String ativo;
  @ManyToOne
  private Aplicacao aplicacao;
  /**
   * No join table is named here, so the JPA default table and column names apply; Operacao.perfis
   * mirrors this list as the inverse side.
   */
  @ManyToMany
  private List<Operacao> operacoes;

  public Perfil() {
  }

  public Perfil(final Long id, final String descricao, final String ativo, final Aplicacao aplicacao,
          final List<Operacao> operacoes) {
    this.id = id;
    this.descricao = descricao;
    this.ativo = ativo;
    this.aplicacao = aplicacao;
    this.operacoes = operacoes;
  }

  public Long getId() {
    return this.id;
  }

  public String getDescricao() {
    return this.descricao;
  }

  public void setDescricao(final String descricao) {
    this.descricao = descricao;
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

  public List<Operacao> getOperacoes() {
    return this.operacoes;
  }

  public void setOperacoes(final List<Operacao> operacoes) {
    this.operacoes = operacoes;
  }

}
