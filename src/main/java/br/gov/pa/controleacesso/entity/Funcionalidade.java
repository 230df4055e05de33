/*
 * JPA entity for a feature of an application. It owns the many-to-one link to Aplicacao and is the
 * inverse side of the one-to-many to its operations. Its codigo is text, whereas Aplicacao's is an
 * Integer. The facade creates it through merge and flush.
 */
package br.gov.pa.controleacesso.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class Funcionalidade implements Serializable {

  @Id
  @GeneratedValue
  private Long id;
  private String descricao;
  private String codigo;
  private String ativo;
  /**
   * Owning side of the relation listed in Aplicacao.funcionalidades, so setAplicacao is what
   * changes the stored link.
   */
  @ManyToOne
  private Aplicacao aplicacao;
  /**
   * Inverse side: Operacao.funcionalidade holds the foreign key, so replacing this list through
   * setOperacoes does not relink any operation in the database.
   */
  @OneToMany(mappedBy = "funcionalidade")
  private List<Operacao> operacoes;

  public Funcionalidade() {
  }

  public Funcionalidade(final Long id, final String descricao, final String codigo, final String ativo,
          final Aplicacao aplicacao, final List<Operacao> operacoes) {
    this.id = id;
    this.descricao = descricao;
    this.codigo = codigo;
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
