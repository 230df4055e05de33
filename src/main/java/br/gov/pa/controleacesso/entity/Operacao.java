/*
 * JPA entity for an operation within a feature. It owns two many-to-one links, one to its
 * Funcionalidade and one directly to an Aplicacao, and is the inverse side of the many-to-many
 * with Perfil, whose operacoes list holds the join. perfis and aplicacao have getters but no
 * setters, so once the object is constructed, code here does not change them.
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
public class Operacao implements Serializable {

  @Id
  @GeneratedValue
  private Long id;
  private String descricao;
  private String codigo;
  private String ativo;
  @ManyToOne
  private Funcionalidade funcionalidade;
  /**
   * mappedBy points at Perfil.operacoes, so granting an operation to a profile is stored by
   * editing the profile's list, not this one.
   */
  @ManyToMany(mappedBy = "operacoes")
  private List<Perfil> perfis;
  /**
   * Kept apart from funcionalidade, so the two application references can differ; nothing here
   * makes them match.
   */
  @ManyToOne
  private Aplicacao aplicacao;

  public Operacao() {
  }

  public Operacao(final Long id, final String descricao, final String codigo, final String ativo,
          final Funcionalidade funcionalidade, final List<Perfil> perfis, final Aplicacao aplicacao) {
    this.id = id;
    this.descricao = descricao;
    this.codigo = codigo;
    this.ativo = ativo;
    this.funcionalidade = funcionalidade;
    this.perfis = perfis;
    this.aplicacao = aplicacao;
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

  public String getCodigo() {
    return this.codigo;
  }

  public void setCodigo(final String codigo) {
    this.codigo = codigo;
  }

  public String getAtivo() {
    return this.ativo;
  }

  public void setAtivo(final String ativo) {
    this.ativo = ativo;
  }

  public Funcionalidade getFuncionalidade() {
    return this.funcionalidade;
  }

  public void setFuncionalidade(final Funcionalidade funcionalidade) {
    this.funcionalidade = funcionalidade;
  }

  public List<Perfil> getPerfis() {
    return this.perfis;
  }

  public Aplicacao getAplicacao() {
    return this.aplicacao;
  }

}
