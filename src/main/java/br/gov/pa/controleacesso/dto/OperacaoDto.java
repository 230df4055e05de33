/*
 * Carries an operation's fields plus its feature, its profiles and its application as entity
 * references, in final fields with getters only. buscarOperacaoEntity filters on descricao
 * containment and on codigo, ativo and funcionalidade equality; perfis and aplicacao are not used
 * as filters there.
 */
package br.gov.pa.controleacesso.dto;

import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Funcionalidade;
import br.gov.pa.controleacesso.entity.Perfil;

import java.io.Serializable;
import java.util.List;

public class OperacaoDto implements Serializable {

  private final Long id;
  private final String descricao;
  private final String codigo;
  private final String ativo;
  private final Funcionalidade funcionalidade;
  private final List<Perfil> perfis;
  /**
   * The application is held apart from funcionalidade, whose own getAplicacao may name another
   * one; this class does not check that the two agree.
   */
  private final Aplicacao aplicacao;

  public OperacaoDto(final Long id, final String descricao, final String codigo, final String ativo,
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

  public String getCodigo() {
    return this.codigo;
  }

  public String getAtivo() {
    return this.ativo;
  }

  public Funcionalidade getFuncionalidade() {
    return this.funcionalidade;
  }

  public List<Perfil> getPerfis() {
    return this.perfis;
  }

  public Aplicacao getAplicacao() {
    return this.aplicacao;
  }

}
